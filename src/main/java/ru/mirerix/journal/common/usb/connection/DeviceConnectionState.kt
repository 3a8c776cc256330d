/*
 * Connection states seen through Connector.getDeviceConnectionState; Error carries a message.
 */
package ru.mirerix.journal.common.usb.connection

sealed class DeviceConnectionState {
    object Ready: DeviceConnectionState()
    data class Error(val error: String) : DeviceConnectionState()
    object Disconnected: DeviceConnectionState()
}
