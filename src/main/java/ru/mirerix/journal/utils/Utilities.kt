/*
 * Turns bytes into hex or character text, and flattens an exception's stack trace onto one line.
 */
package ru.mirerix.journal.utils

import java.io.PrintWriter
import java.io.StringWriter

object Utilities {
    fun bytesToHex(data: ByteArray): String {
        val res = StringBuilder()
        for (b in data )
        {
            // A negative Byte prints as its unsigned value, so -1 gives "FF".
            res.append(String.format("%02X", b))
            res.append(" ")
        }
        // Trimming drops the last separator space, so bytes 1 and -1 give "01 FF".
        return res.toString().trim { it <= ' ' }
    }

    fun bytesToHex(data: Byte): String {
        return String.format("%02X", data)
    }

    fun bytesToString(data: ByteArray): String {
        val res = StringBuilder()
        for (b in data )
        {
            // Each byte is one character, 0x00 to 0xFF, so bytes from 0x80 up don't give a negative
            // code point.
            res.append(String.format("%c", b.toInt() and 0xFF))
        }
        return res.toString().trim { it <= ' ' }
    }

    fun getStackTrace(e: Exception): String {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        // Tabs and carriage returns are dropped and each newline becomes " | ".
        return sw.toString()
            .replace(Regex("\t"), "")
            .replace(Regex("\n"), " | ")
            .replace(Regex("\r"), "")
            .trim { it <= ' ' }
    }
}
