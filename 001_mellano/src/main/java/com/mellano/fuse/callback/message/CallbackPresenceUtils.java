/*
 * Cleans up presence callbacks before use. Facebook and FacebookChat senders are rewritten to a
 * bare id, and filterValid collapses a batch to one presence per sender, service code and service
 * id. The normalizers are stateless function objects shared across calls, and they mutate the
 * given Presence objects in place rather than copying them.
 */
package com.mellano.fuse.callback.message;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class CallbackPresenceUtils {

	private static final Function<String, String> FROM_NORMALIZER = new Function<String, String>() {
		@Override
		public String apply(String from) {
			if (from != null) {
				// Drops everything from the last '@' on, then one leading '-', so "-123@host"
				// becomes "-123" and then "123"; a null sender is returned unchanged.
				from = from.contains("@") ? from.substring(0, from.lastIndexOf('@')) : from;
				from = from.startsWith("-") ? from.substring(1) : from;
			}
			return from;
		}
	};

	private static final Function<Presence, Presence> PRESENCE_NORMALIZER = new Function<Presence, Presence>() {
		@Override
		public Presence apply(Presence source) {
			if (source == null) {
				return null;
			}
			if (source.getServiceCode() == ServiceCode.Facebook || source.getServiceCode() == ServiceCode.FacebookChat) {
				source.setFrom(FROM_NORMALIZER.apply(source.getFrom()));
			}
			return source;
		}
	};

	/**
	 * Throwing here blocks instantiation, even through reflection.
	 */
	private CallbackPresenceUtils() {
		throw new IllegalAccessError();
	}

	public static void normalize(Presence presence) {
		// using apply to reuse the local function we have
		PRESENCE_NORMALIZER.apply(presence);
	}

	/**
	 * Copying the lazy transformed view into a new ArrayList forces every element through the
	 * normalizer now; null or empty input gives an immutable empty list.
	 */
	public static Collection<Presence> normalize(Collection<Presence> presence) {
		if (presence == null || presence.size() == 0) {
			return ImmutableList.of();
		}
		return Lists.newArrayList(Collections2.transform(presence, PRESENCE_NORMALIZER));
	}

	public static Collection<Presence> filterValid(Collection<Presence> presences) {
		if (presences == null || presences.size() == 0) {
			return Collections.emptyList();
		}

		// sort descending by sender, service code, service id and posted date
		List<Presence> filteredPresences = Lists.newArrayList(presences);
		// The sort works on a copy, leaving the input untouched. CompareToBuilder puts null before
		// non-null, so after the reversal a presence without a posted date comes last in its
		// group.
		Collections.sort(filteredPresences, new Comparator<Presence>() {
			@Override
			public int compare(Presence original, Presence compared) {
				return new CompareToBuilder().append(compared.getFrom(), original.getFrom()).append(compared.getServiceCode(), original.getServiceCode()).append(compared.getServiceID(), original.getServiceID()).append(compared.getPostedDate(), original.getPostedDate()).build();
			}
		});

		// filter to a new collection to clear duplicates, keeping the latest presence per sender and service
		Collection<Presence> truncatedPresences = Sets.newTreeSet(new Comparator<Presence>() {
			@Override
			public int compare(Presence original, Presence compared) {
				return new CompareToBuilder().append(original.getFrom(), compared.getFrom()).append(original.getServiceCode(), compared.getServiceCode()).append(original.getServiceID(), compared.getServiceID()).build();
			}
		});
		// addAll keeps the first element of each equal group and ignores later ones, so the newest
		// dated presence wins; the result is ordered ascending by sender, code and id.
		truncatedPresences.addAll(filteredPresences);

		return Lists.newArrayList(truncatedPresences);
	}
}
