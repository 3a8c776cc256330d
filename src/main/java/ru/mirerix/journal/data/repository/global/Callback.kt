/*
 * Holds success, failure and completion listeners and fires them when a producer reports an
 * outcome. start runs the stored action with this callback, so the action decides when
 * notifySuccess or notifyFailure is called; each of those runs its own listeners in registration
 * order and then the completion listeners. cancel clears the action and every listener, so later
 * starts do nothing and later notifications reach no one.
 */
package ru.mirerix.journal.data.repository.global

import ru.mirerix.journal.data.DataContract.IBaseCallback

class Callback<T> : IBaseCallback<T> {
    var action: ((Callback<T>) -> Unit)? = null
    private val onSuccess: ArrayList<(T) -> Unit> = ArrayList()
    private val onFailure: ArrayList<(String) -> Unit>  = ArrayList()
    private val onComplete: ArrayList<(IBaseCallback<T>) -> Unit> = ArrayList()

    /**
     * Returns this so listener registrations can be chained.
     */
    override fun addOnSuccessListener(onSuccess: (T) -> Unit): IBaseCallback<T> {
        this.onSuccess.add(onSuccess)
        return this
    }

    override fun addOnFailureListener(onFailure: (String) -> Unit): IBaseCallback<T> {
        this.onFailure.add(onFailure)
        return this
    }

    override fun addOnCompleteListener(onComplete: (IBaseCallback<T>) -> Unit): IBaseCallback<T> {
        this.onComplete.add(onComplete)
        return this
    }

    override fun cancel() {
        action = null
        reset()
    }

    override fun reset(): IBaseCallback<T> {
        onSuccess.clear()
        onFailure.clear()
        onComplete.clear()
        return this
    }

    override fun start(): IBaseCallback<T> {
        action?.invoke(this)
        return this
    }

    fun notifySuccess(data: T) {
        // Copies are walked, as a listener may cancel this callback (a scan stopping on its last
        // answer does).
        onSuccess.toList().forEach { it(data) }
        notifyComplete()
    }

    fun notifyFailure(message: String) {
        onFailure.toList().forEach { it(message) }
        notifyComplete()
    }

    fun notifyComplete() {
        onComplete.forEach { it(this) }
    }
}
