package net.selnenia.myteacher.mainPage.mainPage;

import java.io.Serializable;

/**
 * One course of the catalogue grid; the selection flag is kept on the object itself.
 */
public interface MainPageCoursesInterface extends Serializable {
    String getGuid();
    String getTag();
    String getImage();
    String getName();
    boolean isSelected();
    void setSelected(boolean selected);
}
