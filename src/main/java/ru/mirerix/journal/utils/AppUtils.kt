/*
 * Gathers small stateless Android helpers for the UI: running a block with any exception logged
 * and turned into null, snack bars and toasts, switching views between gone and visible, reading
 * colours and drawables through ContextCompat, drawing a view into a bitmap and converting dp to
 * pixels.
 */
package ru.mirerix.journal.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ru.mirerix.journal.R

object AppUtils {

    /**
     * Runs the block and gives its result, or null when it throws.
     */
    fun <T> tryDo(block: () -> T): T? = try {
        // A caller cannot tell a block that threw from one that returned null, since both give
        // null; only Exception is caught, so Errors still pass through.
        block()
    } catch (e: Exception) {
        Logger.e("AppUtils", e.toString(), e)
        null
    }

    /**
     * Without a message the general error text is shown.
     */
    fun showSnackBar(view: View, message: String? = null) {
        Snackbar.make(view, message ?: view.context.getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Without an action name the action is offered as "open".
     */
    fun showActionSnackBar(view: View, message: String, actionName: String? = null, action: () -> Unit) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(actionName ?: view.context.getString(R.string.open)) { action() }
            .show()
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun hideViewsGone(hide: Boolean, vararg views: View) {
        // Each view ends up GONE or VISIBLE; INVISIBLE is never set here.
        views.forEach { it.visibility = if (hide) View.GONE else View.VISIBLE }
    }

    fun getColor(context: Context, @ColorRes color: Int) = ContextCompat.getColor(context, color)

    fun getDrawable(context: Context, @DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

    /**
     * The view as it is drawn on screen.
     */
    fun getBitmap(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * For example, 4 dp on a screen of density 2 gives 8 px.
     */
    fun convertDpToPixel(context: Context, dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
