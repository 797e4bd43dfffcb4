/*
 * Holds one favourite translation. FavouriteDaoImpl writes its id, two texts, two languages, ads,
 * marked, two drawable resource ids and two language codes to the favorites table and reads them
 * back. The Drawables, name, flags, time, content, state, speakViews and nested list live only in
 * memory. Equality and hashing use just the two translation texts and ignore case. Every accessor
 * stores or returns its field as it is, with no checks.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.Lantavel.AmharicvoiceKeyboard.ContentSource;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class FavouriteModel implements Serializable {
    /**
     * Starts at 0, which the DAO's insert turns into a new row id; getAll sets the stored id.
     */
    private int id;
    private String ads;
    /**
     * A Boolean rather than a boolean so it can be null, matching a NULL in the marked column.
     */
    private Boolean marked;
    /**
     * Starts as an empty list, not null. The getter hands out this same list, so changes made
     * through it alter this model.
     */
    private ArrayList<FavouriteModel> customPojo = new ArrayList<>();
    private boolean state;
    private String name;
    private String flagFrom;
    private String flagTo;
    private String translationTo;
    private String translationFrom;
    private String languageTo;
    private String languageFrom;
    private int inputDrawableResource;
    private Drawable inputDrawable;
    private int outputDrawableResource;
    private Drawable outputDrawable;
    private String time;
    private String content;
    private String inputLangCode;
    private String outputLangCode;

    public FavouriteModel() {
    }

    /**
     * Each new model starts with ContentSource.Files; the DAO neither stores nor reads this field.
     */
    private ContentSource speakViews = ContentSource.Files;

    /**
     * Two favourites are equal when both translation texts match, ignoring case. Id, languages and
     * all other fields are ignored, so rows with different ids can be equal. A null on this side
     * just gives false. A null translationTo or translationFrom on obj's side throws
     * NullPointerException once it is reached. hashCode follows the same case-blind texts.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FavouriteModel)) {
            return false;
        }
        FavouriteModel model = (FavouriteModel) obj;
        return model.translationTo.equalsIgnoreCase(this.translationTo)
                && model.translationFrom.equalsIgnoreCase(this.translationFrom);
    }

    /**
     * Folds each char through toUpperCase and then toLowerCase, so texts that differ only in case
     * hash alike, as equalsIgnoreCase would match them. Example: translationTo a and
     * translationFrom b give the chars 97, 10 and 98, so hash = (31*97 + 10)*31 + 98 = 93625, and
     * A with B gives the same.
     */
    @Override
    public int hashCode() {
        // Uses int arithmetic, which wraps on long texts, so the hash can also be negative.
        int hash = 0;
        // The newline keeps the two texts apart, so (ab, c) and (a, bc) hash different strings. A
        // null text is joined in as the word null, so hashCode does not throw where equals can.
        for (char c : (translationTo + "\n" + translationFrom).toCharArray()) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(c));
        }
        return hash;
    }

    public String getAds() {
        return ads;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<FavouriteModel> getCustomPojo() {
        return customPojo;
    }

    public String getFlagFrom() {
        return flagFrom;
    }

    public String getFlagTo() {
        return flagTo;
    }

    public int getId() {
        return id;
    }

    public Drawable getInputDrawable() {
        return inputDrawable;
    }

    public int getInputDrawableResource() {
        return inputDrawableResource;
    }

    public String getInputLangCode() {
        return inputLangCode;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public String getLanguageTo() {
        return languageTo;
    }

    public Boolean getMarked() {
        return marked;
    }

    public String getName() {
        return name;
    }

    public Drawable getOutputDrawable() {
        return outputDrawable;
    }

    public int getOutputDrawableResource() {
        return outputDrawableResource;
    }

    public String getOutputLangCode() {
        return outputLangCode;
    }

    public ContentSource getSpeakViews() {
        return speakViews;
    }

    public boolean getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getTranslationFrom() {
        return translationFrom;
    }

    public String getTranslationTo() {
        return translationTo;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the passed list itself, null included; later changes to that list show through
     * getCustomPojo.
     */
    public void setCustomPojo(ArrayList<FavouriteModel> customPojo) {
        this.customPojo = customPojo;
    }

    public void setFlagFrom(String flagFrom) {
        this.flagFrom = flagFrom;
    }

    public void setFlagTo(String flagTo) {
        this.flagTo = flagTo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputDrawable(Drawable inputDrawable) {
        this.inputDrawable = inputDrawable;
    }

    public void setInputDrawableResource(int inputDrawableResource) {
        this.inputDrawableResource = inputDrawableResource;
    }

    public void setInputLangCode(String inputLangCode) {
        this.inputLangCode = inputLangCode;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }

    public void setMarked(Boolean marked) {
        this.marked = marked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutputDrawable(Drawable outputDrawable) {
        this.outputDrawable = outputDrawable;
    }

    public void setOutputDrawableResource(int outputDrawableResource) {
        this.outputDrawableResource = outputDrawableResource;
    }

    public void setOutputLangCode(String outputLangCode) {
        this.outputLangCode = outputLangCode;
    }

    public void setSpeakViews(ContentSource speakViews) {
        this.speakViews = speakViews;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTranslationFrom(String translationFrom) {
        this.translationFrom = translationFrom;
    }

    /**
     * Changing either translation text changes equals and hashCode, so do not change it while the
     * model sits in a HashSet or serves as a HashMap key.
     */
    public void setTranslationTo(String translationTo) {
        this.translationTo = translationTo;
    }
}
