/*
 * Supplies a fresh PreviewTabsHelper per get() with no dependencies, while the factory itself is
 * one shared instance created lazily through InstanceHolder.
 */
package ru.mirerix.journal.ui.experiment.preview;

import dagger.internal.Factory;

public final class PreviewTabsHelper_Factory implements Factory<PreviewTabsHelper> {
	@Override
	public PreviewTabsHelper get() {
		return newInstance();
	}

	public static PreviewTabsHelper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static PreviewTabsHelper newInstance() {
		return new PreviewTabsHelper();
	}

	private static final class InstanceHolder {
		private static final PreviewTabsHelper_Factory INSTANCE = new PreviewTabsHelper_Factory();
	}
}
