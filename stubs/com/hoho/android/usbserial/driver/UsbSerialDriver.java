/*
 * Stand-in for usb-serial-for-android (not served here), written from this project's calls:
 * a USB device and its serial ports, one for each interface with a bulk IN and a bulk OUT endpoint.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialDriver {

    private final UsbDevice device;
    private final List<UsbSerialPort> ports = new ArrayList<>();

    public UsbSerialDriver(UsbDevice device) {
        this.device = device;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null) ports.add(new UsbSerialPort(this, usbInterface, in, out));
        }
    }

    public UsbDevice getDevice() {
        return device;
    }

    public List<UsbSerialPort> getPorts() {
        return ports;
    }
}
