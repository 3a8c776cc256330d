/*
 * Turns experiment measurements and sensors into bullet-list text for the journal screen, and
 * supplies the journal's dialog action codes and dialog contents. Result lists are grouped by
 * point, and each group becomes a numbered block with one line per sensor value. Sensor lists
 * become one bullet per sensor type.
 */
package ru.mirerix.journal.ui.journal

import android.content.Context

import ru.mirerix.journal.R
import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.utils.DateUtils

object JournalValues {

	object Binding {

		/**
		 * Placeholder text shown when a result has a matching sensor but no value.
		 */
		var ERROR = " x "

		fun List<Sensor>.parseSensors() = sortedBy { it.number }.joinToString(separator = "\n") { sensor ->
			sensor.getSensorString()
		}

		/**
		 * Returns an empty string for an empty list. Otherwise it groups by point in first-seen
		 * order, since mutableMapOf keeps insertion order, so results at points 5, 2, 5 give block
		 * 1 (point 5, two values) and block 2 (point 2).
		 */
		fun List<ResultValue>.parseResults(type: Int, sensors: List<Sensor>): String {
			var resultString = ""
			if(isNotEmpty()) {

				val builder = StringBuilder()

				val separatedResults = mutableMapOf<Int, MutableList<ResultValue>>()
				forEach { result ->
					val key = result.point
					val list = separatedResults[key] ?: mutableListOf<ResultValue>().also { separatedResults[key] = it }
					list.add(result)
				}

				// Kinetic groups get no dates, and one date is appended at the end, taken from the
				// last result of the last group.
				if(type == Experiment.Types.KINETIC) {
					var i = 1
					for (entry in separatedResults) {
						builder.append(entry.getKineticResultsValueMapString(i++, sensors))
					}
					val date = separatedResults.values.lastOrNull()?.lastOrNull()?.getStringDate()
					builder.append("• $date")


				} else {
					// Single-measurement groups each carry the date of their first result in the
					// header.
					var i = 1
					for (entry in separatedResults) {
						builder.append(entry.getSingleResultsValueMapString(i++, sensors))
					}

				}

				resultString = builder.toString()

			}
			return resultString
		}

		fun Map.Entry<Int, List<ResultValue>>.getSingleResultsValueMapString(
			index: Int,
			sensors: List<Sensor>
		) = "• $index: ${value[0].getStringDate()} " +
				"\n" +
				"${value.getResultValueListString(sensors)}\n\n"

		fun Map.Entry<Int, List<ResultValue>>.getKineticResultsValueMapString(
			index: Int,
			sensors: List<Sensor>
		) = "• $index " +
				"\n" +
				"${value.getResultValueListString(sensors)}\n\n"

		/**
		 * Lines within a group are ordered by sensor number, whatever the input order.
		 */
		fun List<ResultValue>.getResultValueListString(
			sensors: List<Sensor>
		) = sortedBy { it.sensorNumber }
			.joinToString(separator = "\n") { it.getResultValueString(sensors) }

		fun ResultValue.getResultValueString(
			sensors: List<Sensor>
		): String {
			val sensor = sensors.firstOrNull { sensor -> sensor.number == this.sensorNumber }
			// Without a matching sensor only the rounded raw value is shown
			return sensor?.let {
				// A matched sensor whose value is null yields ERROR instead of a formatted line.
				this.value?.toFloat()?.let { value ->
					sensor.parameter + ": " + getRoundValue(sensor.format) + " " + sensor.unit
				} ?: ERROR
			} ?: getRoundValue().toString()
		}

		fun Sensor.getSensorString() = "• $type"

		/**
		 * Formats the result's id as a date through DateUtils.longToStringDate.
		 */
		fun ResultValue.getStringDate() =
			DateUtils.longToStringDate(id, "dd-MM-yyyy HH:mm")

	}

	const val ACTION_EDIT_NAME = 0
	const val ACTION_EDIT_COMMENT = 1
	const val ACTION_OPEN_PREVIEW = 2
	const val ACTION_DELETE = 3
	const val ACTION_CREATE_NEW_EXPERIMENT = 4
	const val ACTION_START_EXPERIMENT = 5

	/**
	 * Only the two edit actions have titles; any other code, including delete and preview, gets
	 * the generic error string.
	 */
	fun getDialogTitle(context: Context, action: Int) =
		context.resources.let {
			when (action) {
				ACTION_EDIT_NAME -> it.getString(R.string.edit_name)
				ACTION_EDIT_COMMENT -> it.getString(R.string.edit_comment)
				else -> it.getString(R.string.something_went_wrong)
			}
		}

	/**
	 * Kinetic comes first and single second, each type code paired with its display label.
	 */
	fun getTypesDialogData(context: Context): ArrayList<Pair<Int, String>> =
		context.resources.run {
			val result = ArrayList<Pair<Int, String>>()
			result.add(Pair(Experiment.Types.KINETIC,getString(R.string.kinetic_measurement)))
			result.add(Pair(Experiment.Types.SINGLE,getString(R.string.single_measurement)))
			result
		}
}
