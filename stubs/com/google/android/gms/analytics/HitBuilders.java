/** Stand-in for Google Analytics v4's HitBuilders: each hit is a map of its fields. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	protected static class HitBuilder<T> {
		private Map<String, String> mFields = new HashMap<>();

		protected T set(String name, String value) {
			mFields.put(name, value);
			return (T) this;
		}

		public Map<String, String> build() {
			return mFields;
		}
	}

	/**
	 * Puts no hit type into the map, unlike the library's builders, which set "&t" to screenview,
	 * event or timing.
	 */
	public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
	}

	public static class EventBuilder extends HitBuilder<EventBuilder> {
		public EventBuilder setCategory(String category) {
			return set("&ec", category);
		}

		public EventBuilder setAction(String action) {
			return set("&ea", action);
		}

		public EventBuilder setLabel(String label) {
			return set("&el", label);
		}
	}

	public static class TimingBuilder extends HitBuilder<TimingBuilder> {
		public TimingBuilder setCategory(String category) {
			return set("&utc", category);
		}

		public TimingBuilder setVariable(String variable) {
			return set("&utv", variable);
		}

		public TimingBuilder setValue(long value) {
			return set("&utt", String.valueOf(value));
		}
	}
}
