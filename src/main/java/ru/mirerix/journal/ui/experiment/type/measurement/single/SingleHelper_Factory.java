/*
 * Supplies SingleHelper objects, which take no dependencies; create() returns one shared factory,
 * while every get() builds a new helper.
 */
package ru.mirerix.journal.ui.experiment.type.measurement.single;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SingleHelper_Factory implements Factory<SingleHelper> {
    @Override
    public SingleHelper get() {
        return newInstance();
    }

    public static SingleHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SingleHelper newInstance() {
        return new SingleHelper();
    }

    /**
     * The holder defers creating the shared factory until create() first uses it, and class
     * initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final SingleHelper_Factory INSTANCE = new SingleHelper_Factory();
    }
}
