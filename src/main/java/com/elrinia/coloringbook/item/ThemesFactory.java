/*
 * The single shared store for the loaded theme list: a loader sets it once, and pages read the
 * same list back, getting null before any set.
 */
package com.elrinia.coloringbook.item;

import java.util.List;

/** The loaded themes. */
public class ThemesFactory {
    private static ThemesFactory instance;

    private List<Themes> themes;

    public static synchronized ThemesFactory getInstance() {
        if (instance == null) {
            instance = new ThemesFactory();
        }
        return instance;
    }

    public List<Themes> getThemes() {
        return themes;
    }

    public void setThemes(List<Themes> themes) {
        this.themes = themes;
    }
}
