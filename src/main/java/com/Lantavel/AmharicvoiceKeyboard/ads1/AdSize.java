/*
 * Two native ad sizes; TestKeyBoard requests Large.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

public enum AdSize {
    Large,
    Medium;
}
