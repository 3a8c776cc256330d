/*
 * Binds one sensor row. The presenter writes the type and parameter labels, and live readings or
 * errors arrive through the ValueListener calls. Readings and errors share the cellValue view.
 */
package ru.mirerix.journal.ui.experiment.type

import android.view.View
import android.widget.TextView
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.base.recycler.MvpSimpleHolder
import ru.mirerix.journal.utils.AppUtils

class SensorHolder(itemView: View) : MvpSimpleHolder(itemView), TypeContract.Holder {

    override fun setType(type: String) {
        val typeView = itemView.findViewById<TextView>(R.id.type)
        typeView.text = type
    }

    override fun setParameter(parameter: String) {
        val parameterView = itemView.findViewById<TextView>(R.id.parameter)
        parameterView.text = parameter
    }

    /**
     * The color is reset on every reading because an earlier showError may have left this same
     * view red.
     */
    override fun setCurrentValue(value: String) {
        val currentValue = itemView.findViewById<TextView>(R.id.cellValue)
        setColor(currentValue, R.color.colorPrimary)
        currentValue.text = value
    }

    override fun showError() {
        val error = itemView.findViewById<TextView>(R.id.cellValue)
        setColor(error, R.color.colorRed)
        error.text = error.context.resources.getString(R.string.error)
    }

    /**
     * AppUtils.getColor resolves the resource against the view's own context, so the holder needs
     * no context of its own.
     */
    private fun setColor(textView: TextView, colorRes: Int) {
        textView.setTextColor(AppUtils.getColor(textView.context, colorRes))
    }

}
