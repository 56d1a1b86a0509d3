/*
 * Declares a single accessor, which implementers answer with the ChapterActivity instance they
 * were built for.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * What the semester list and pager listeners ask of the object that builds them: the chapter
 * screen they act on.
 */
public interface ChapterHost {
    ChapterActivity activity();
}
