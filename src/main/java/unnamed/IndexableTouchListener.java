/*
 * Handles touches on the letter index bar: the touch y picks a letter, and down or move events set
 * that letter as text on n and o, update the bar's current index and scroll the list to the
 * letter's position with offset 0. Up and cancel hide n and o. Every path returns true, so the
 * listener consumes each touch it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import me.yokeyword.indexablerv.IndexableLayout;

public final class IndexableTouchListener implements View.OnTouchListener {
    public final IndexableLayout layout;

    public IndexableTouchListener(IndexableLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        IndexableLayout layout = this.layout;
        IndexLetterBar indexBar = layout.f;
        float touchY = ev.getY();
        int size = indexBar.letters.size();
        int notFound = -1;
        int index;
        // map the touch position to a letter, clamped to the bar's range
        if (size <= 0) {
            index = -1;
        } else {
            // Example: with letterHeight 20, a touch at y 95 gives index 4; y -30 gives -1,
            // clamped to 0, and anything past the last row gives letters.size() - 1.
            index = (int) (touchY / indexBar.letterHeight);
            if (index < 0) {
                index = 0;
            } else if (index > indexBar.letters.size() - 1) {
                index = indexBar.letters.size() - 1;
            }
        }
        if (index >= 0) {
            RecyclerView.LayoutManager layoutManager = layout.l;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int action = ev.getAction();
                // Up and cancel hide n and o and return at once, leaving the bar's current index
                // unchanged.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (layout.n != null) {
                        layout.n.setVisibility(View.GONE);
                    }
                    if (layout.o != null) {
                        layout.o.setVisibility(View.GONE);
                    }
                    return true;
                }
                // Any action other than down or move is consumed without changes.
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                    return true;
                }

                float y = ev.getY();
                if (layout.f.letters.size() > index) {
                    String letter;
                    if (layout.o != null) {
                        if (layout.o.getVisibility() != View.VISIBLE) {
                            layout.o.setVisibility(View.VISIBLE);
                        }

                        // Clamps the y used to place o between max(0, IndexableLayout.y minus the
                        // bar's top) and the bar's height.
                        if (y < IndexableLayout.y - layout.f.getTop() && y >= 0.0F) {
                            y = IndexableLayout.y - layout.f.getTop();
                        } else if (y < 0.0F) {
                            if (layout.f.getTop() > IndexableLayout.y) {
                                y = 0.0F;
                            } else {
                                y = IndexableLayout.y - layout.f.getTop();
                            }
                        } else if (y > layout.f.getHeight()) {
                            y = layout.f.getHeight();
                        }

                        layout.o.setY(layout.f.getTop() + y - IndexableLayout.y);
                        letter = layout.f.letters.get(index);
                        if (!layout.o.getText().equals(letter)) {
                            // The text size is only changed for entries longer than one character.
                            if (letter.length() > 1) {
                                layout.o.setTextSize(30.0F);
                            }

                            layout.o.setText(letter);
                        }
                    }

                    if (layout.n != null) {
                        if (layout.n.getVisibility() != View.VISIBLE) {
                            layout.n.setVisibility(View.VISIBLE);
                        }

                        letter = layout.f.letters.get(index);
                        if (!layout.n.getText().equals(letter)) {
                            if (letter.length() > 1) {
                                layout.n.setTextSize(32.0F);
                            }

                            layout.n.setText(letter);
                        }
                    }
                }

                IndexLetterBar bar = layout.f;
                // The work below runs only when the index changes, so moves within one letter
                // neither redraw nor rescroll.
                if (index != bar.currentIndex) {
                    bar.currentIndex = index;
                    bar.invalidate();
                    // Index 0 always scrolls to the first item without consulting indexMap.
                    if (index == 0) {
                        linearManager.scrollToPositionWithOffset(0, 0);
                        return true;
                    }
                    IndexLetterBar current = layout.f;
                    String selected = current.letters.get(current.currentIndex);
                    HashMap<String, Integer> indexMap = current.indexMap;
                    // A letter missing from indexMap passes notFound (-1) as the scroll position.
                    linearManager.scrollToPositionWithOffset(
                            indexMap.containsKey(selected) ? indexMap.get(selected).intValue() : notFound, 0);
                }
            }
        }
        return true;
    }
}
