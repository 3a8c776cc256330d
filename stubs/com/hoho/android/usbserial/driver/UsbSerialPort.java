/*
 * Stand-in for usb-serial-for-android (not served here), written from this project's calls:
 * a serial port on one USB interface; bytes go out and come in by bulk transfers through the
 * UsbDeviceConnection given to open().
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

public class UsbSerialPort {

    /** Stop bits and parity as the USB CDC line coding encodes them. */
    public static final int STOPBITS_1 = 0;
    public static final int PARITY_NONE = 0;

    private static final int SET_LINE_CODING_TIMEOUT_MILLIS = 1000;

    private final UsbSerialDriver driver;
    private final UsbInterface usbInterface;
    private final UsbEndpoint readEndpoint;
    private final UsbEndpoint writeEndpoint;
    private UsbDeviceConnection connection;

    UsbSerialPort(UsbSerialDriver driver, UsbInterface usbInterface, UsbEndpoint readEndpoint, UsbEndpoint writeEndpoint) {
        this.driver = driver;
        this.usbInterface = usbInterface;
        this.readEndpoint = readEndpoint;
        this.writeEndpoint = writeEndpoint;
    }

    public UsbSerialDriver getDriver() {
        return driver;
    }

    public void open(UsbDeviceConnection connection) throws IOException {
        if (!connection.claimInterface(usbInterface, true)) throw new IOException("Could not claim the interface");
        this.connection = connection;
    }

    /** Sends the CDC class request SET_LINE_CODING: baud rate (little-endian), stop bits, parity, data bits. */
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) stopBits, (byte) parity, (byte) dataBits};
        if (openConnection().controlTransfer(0x21, 0x20, 0, usbInterface.getId(), coding, coding.length,
                SET_LINE_CODING_TIMEOUT_MILLIS) < 0) throw new IOException("Could not set the line coding");
    }

    /** Returns the count of bytes read, 0 when none came within the timeout. */
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        return Math.max(openConnection().bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis), 0);
    }

    public void write(byte[] src, int timeoutMillis) throws IOException {
        if (openConnection().bulkTransfer(writeEndpoint, src, src.length, timeoutMillis) != src.length) {
            throw new IOException("Write failed");
        }
    }

    public void close() throws IOException {
        UsbDeviceConnection closing = openConnection();
        connection = null;
        closing.releaseInterface(usbInterface);
        closing.close();
    }

    private UsbDeviceConnection openConnection() throws IOException {
        if (connection == null) throw new IOException("Port not open");
        return connection;
    }
}
