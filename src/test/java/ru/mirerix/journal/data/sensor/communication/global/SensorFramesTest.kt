/*
 * Checks, byte by byte, the request frames SensorUtils builds and the answer frames SensorAnalyzer
 * parses.
 */
package ru.mirerix.journal.data.sensor.communication.global

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.mirerix.journal.data.repository.global.Callback
import ru.mirerix.journal.data.sensor.communication.global.SensorUtils.floatToByteArray

class SensorFramesTest {

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun requestsEndWithTheLowByteOfTheInvertedSum() {
        // 105 + 2 + 1 = 108, and the low byte of ~108 is 147. In the calibration frame the floats
        // are big-endian: 2f is 64, 0, 0, 0 and -0.5f is 191, 0, 0, 0.
        assertArrayEquals(bytes(105, 2, 1, 147), SensorUtils.getCurrentValueRequest(2))
        assertArrayEquals(bytes(105, 1, 4, 64, 0, 0, 0, 191, 0, 0, 0, 146),
            SensorUtils.getCalibrationRequest(1, floatToByteArray(2f) + floatToByteArray(-0.5f)))
    }

    @Test
    fun configurationFileLengthIsReadUnsigned() {
        val file = SensorUtils.decodeStringW1251ToBytes("Type=Давление\nParam=" + "P".repeat(200))
        // The file is over 127 bytes, so its length byte would read as negative if taken as
        // signed; getting the full 200-character parameter back shows it is read unsigned.
        val frame = bytes(105, 3, 0, 143, 0x96, 3, 0, file.size) + file + bytes(0)

        assertEquals("P".repeat(200), SensorAnalyzer.getSensor(frame).parameter)
    }

    @Test
    fun calibrationAnsweredWithOtherValuesIsNotConfirmed() {
        val request = SensorUtils.getCalibrationRequest(1, floatToByteArray(2f) + floatToByteArray(-0.5f))
        var confirmed: Boolean? = null
        val callback = Callback<Boolean>().apply { addOnSuccessListener { confirmed = it } }

        // The answer carries 2 and 0 rather than 2 and -0.5, so the callback gets false.
        SensorAnalyzer.analyzeCalibration(request + bytes(0x96, 1, 4) + floatToByteArray(2f) + floatToByteArray(0f) + bytes(0), callback)

        assertEquals(false, confirmed)
    }
}
