package com.tellerel.core;

/**
 * Ids of the bindable variables of the app's data-binding layouts.
 */
public class BR {
    public static final int _all = 0;

    /**
     * ShareActivityBindingImpl.setVariable accepts only this id.
     */
    public static final int share = 1;
}
