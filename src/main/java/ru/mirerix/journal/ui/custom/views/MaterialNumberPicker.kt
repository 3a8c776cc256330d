/*
 * Number picker built from an inflated layout with a title, a text field and increment/decrement
 * buttons, configured from XML for range, step and starting value. The text field is the source of
 * truth: getValue parses its text and returns a sentinel when the text is unparseable or out of
 * range. Writes go through setValue, which clamps and lets showValue rewrite the field and notify
 * the listener. One text watcher feeds valid typed numbers back into setValue.
 */
package ru.mirerix.journal.ui.custom.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton

import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.controls.InputFilterMinMax
import ru.mirerix.journal.utils.AppUtils

class MaterialNumberPicker(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Used for clamping, for validating parsed text and for the field's input filter; read from
     * XML in init before that filter is built.
     */
    internal var min = DEFAULT_MIN
    internal var max = DEFAULT_MAX
    private var step = DEFAULT_STEP
    var title: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.title_field).text = value
        }

    private var value = 1
    private var invalid = DEFAULT_INVALID_VALUE

    var pickerEnabled = true
        set(value) {
            field = value
            findViewById<AppCompatEditText>(R.id.value_field).isEnabled = value
            findViewById<AppCompatImageButton>(R.id.increment).isEnabled = value
            findViewById<AppCompatImageButton>(R.id.decrement).isEnabled = value
        }

    private var onValueChanged: ((Int) -> Unit)? = null

    private val afterTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            AppUtils.tryDo {
                setUpTextAutoFill(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Range and step must be read before setValue clamps the starting value; the listener is still
     * null here, so nothing is notified.
     */
    init {
        inflate(context, R.layout.view_number_picker, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialNumberPicker)
        title = typedArray.getString(R.styleable.MaterialNumberPicker_titleText)
        min = typedArray.getInteger(R.styleable.MaterialNumberPicker_min, DEFAULT_MIN)
        max = typedArray.getInteger(R.styleable.MaterialNumberPicker_max, DEFAULT_MAX)
        step = typedArray.getInteger(R.styleable.MaterialNumberPicker_step, DEFAULT_STEP)
        setValue(typedArray.getInteger(R.styleable.MaterialNumberPicker_value, DEFAULT_VALUE))
        typedArray.recycle()
        setUpInputField()
        setUpButtons()
    }

    /**
     * With the defaults 0..999, for example, 1200 shows 999 and -5 shows 0.
     */
    fun setValue(value: Int) {
        val targetValue = if (value > max) max else if (value < min) min else value
        this.value = targetValue
        val valueField = findViewById<AppCompatEditText>(R.id.value_field)
        showValue(valueField, targetValue)
    }

    fun getValue(): Int {
        return AppUtils.tryDo {
            val parsedInt = Integer.parseInt(findViewById<AppCompatEditText>(R.id.value_field).text.toString())
            if (parsedInt in min..max) parsedInt else invalid
        } ?: invalid
    }

    /**
     * Calls the new listener at once with the field's current value, which can be the invalid
     * sentinel, before storing it.
     */
    fun setValueChangeListener(onValueChanged: (Int) -> Unit) {
        onValueChanged.invoke(getValue())
        this.onValueChanged = onValueChanged
    }

    fun isValid(): Boolean {
        return getValue() != invalid
    }

    fun getMinMaxText(): String {
        return "min: $min, max: $max"
    }

    /**
     * The watcher is detached during setText, otherwise it would call setValue again and re-enter
     * here; the cursor then goes to the end of the new text.
     */
    private fun showValue(view: AppCompatEditText, value: Int) {
        view.findViewById<AppCompatEditText>(R.id.value_field).apply {
            removeTextChangedListener(afterTextChanged)
            setText(value.toString())
            setSelection(value.toString().length)
            addTextChangedListener(afterTextChanged)
        }
        onValueChanged?.invoke(value)
    }

    private fun setUpInputField() {
        findViewById<AppCompatEditText>(R.id.value_field).apply {
            filters = arrayOf(InputFilterMinMax(min, max))
            // setValue in init has attached the watcher already; it is kept attached once.
            removeTextChangedListener(afterTextChanged)
            addTextChangedListener(afterTextChanged)
        }
    }

    private fun setUpButtons() {
        // With a positive step, an invalid field gives Int.MIN_VALUE + step, which setValue clamps
        // up to min.
        findViewById<AppCompatImageButton>(R.id.increment).setOnClickListener {
            setValue(getValue() + step)
        }
        findViewById<AppCompatImageButton>(R.id.decrement).setOnClickListener {
            // An invalid field counts as min here, so Int.MIN_VALUE does not wrap round to max.
            setValue(getValue().coerceAtLeast(min) - step)
        }
    }

    /**
     * Only in-range numbers go back through setValue; empty, unparseable or out-of-range text
     * stays in the field and the listener is not called.
     */
    private fun setUpTextAutoFill(s: Editable?) {
        AppUtils.tryDo {
            val parsedInt = Integer.parseInt(s.toString())
            if (parsedInt in min..max) setValue(parsedInt)
        }
    }

    companion object {
        const val DEFAULT_MIN = 0
        const val DEFAULT_MAX = 999
        const val DEFAULT_STEP = 1
        const val DEFAULT_VALUE = 0
        /**
         * Sentinel returned by getValue for a field with no valid number; isValid compares against
         * it.
         */
        const val DEFAULT_INVALID_VALUE = Int.MIN_VALUE
    }
}
