/*
 * Names the two kinds of content source: ads and files.
 */
package com.Lantavel.AmharicvoiceKeyboard;

import java.io.Serializable;

public enum ContentSource implements Serializable {
    Ads,
    Files
}
