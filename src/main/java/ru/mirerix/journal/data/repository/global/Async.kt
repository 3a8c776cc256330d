/*
 * Runs one job off the main thread with AsyncTask and reports it to a Callback; doInBackground
 * passes only the first parameter to the subclass's doWork and turns any exception into a null
 * result.
 */
package ru.mirerix.journal.data.repository.global

import android.os.AsyncTask
import android.util.Log

abstract class Async<PARAM, RESULT>(
    private val callback: Callback<RESULT>
) : AsyncTask<PARAM, Int, RESULT>() {

    abstract fun doWork(param: PARAM): RESULT

    override fun doInBackground(vararg params: PARAM): RESULT? {
        return try {
            doWork(params[0])
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: RESULT?) {
        super.onPostExecute(result)
        // Non-null goes to notifySuccess; null, including a doWork that returns null, goes to
        // notifyFailure with ERROR.
        result?.let { callback.notifySuccess(it) } ?:
            callback.notifyFailure(ERROR)
    }

    companion object {
        const val TAG = "Async"
        const val ERROR = "Something went wrong, check your logcat with the tag: \'Async\' for more information."
    }
}
