package com.google.android.gms.internal.ads;

import java.util.Comparator;

import unnamed.SortOrder;

/** A SortOrder that compares by a given Comparator. */
public final class gt<T> extends SortOrder<T> {

    private final Comparator<T> comparator;

    public gt(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
