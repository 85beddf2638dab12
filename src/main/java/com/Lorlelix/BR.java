package com.Lorlelix;

/**
 * DataBinding class.
 */
public class BR {
    /**
     * Zero is the id data binding uses to mean every property changed.
     */
    public static final int _all = 0;
}
