/*
 * Describes a sensor and builds one from text made of key=value lines. The factory parses the text
 * into a map once, then each getter reads one key from it; Type must be present, and k and b are
 * converted from text through SensorUtils.
 */
package ru.mirerix.journal.data.entities.sensor

import ru.mirerix.journal.data.sensor.communication.global.SensorUtils

data class Sensor(
    val number: Byte,
    val type: String,
    val parameter: String?,
    val unit: String?,
    val format: Int,
    var k: Float?,
    var b: Float?
) {
    companion object {
        const val DEFAULT_FORMAT = 2 // digits after the decimal point
    }

    object Factory {
        fun fromConfigurationFile(number: Byte, file: String): Sensor {
            val confMap = parseConfigurationFile(file)
            return Sensor(
                number = number,
                type = getType(confMap),
                parameter = getParameter(confMap),
                unit = getUnit(confMap),
                format = getFormat(confMap),
                k = getK(confMap),
                b = getB(confMap)
            )
        }

        /**
         * Key is the text before the first "=", value the text after it, so "a=b=c" maps a to
         * "b=c"; a line without "=" maps to itself, and a repeated key keeps its last line.
         */
        private fun parseConfigurationFile(text: String): Map<String, String> {
            return text.split("\n")
                .associateBy { line -> line.substringBefore("=") }
                .mapValues { value -> value.value.substringAfter("=") }
        }

        private fun getType(params: Map<String, String>): String {
            // Throws NullPointerException when the text has no Type line.
            return params["Type"]!!
        }

        private fun getParameter(params: Map<String, String>): String? {
            return params["Param"]
        }

        private fun getUnit(params: Map<String, String>): String? {
            return params["Unit"]
        }

        private fun getFormat(params: Map<String, String>): Int {
            // Missing key gives 2; a non-numeric value throws NumberFormatException.
            return params["format"]?.toInt() ?: DEFAULT_FORMAT
        }

        private fun getK(params: Map<String, String>): Float? {
            val kBytes = params["k"]?.let { SensorUtils.decodeStringW1251ToBytes(it) }
            return kBytes?.let { SensorUtils.byteArrayToFloat(it) }
        }

        private fun getB(params: Map<String, String>): Float? {
            val bBytes = params["b"]?.let { SensorUtils.decodeStringW1251ToBytes(it) }
            return bBytes?.let { SensorUtils.byteArrayToFloat(it) }
        }
    }
}
