/*
 * Turns raw touch events into gesture state stored on a collage layout object by writing its
 * public layoutIndex, startPoint and endPoint fields. The mode chosen at construction picks one of
 * nine layout classes, and onTouch casts target to that class and runs the same state machine on
 * it in every case. layoutIndex becomes 1 when the first finger goes down, 2 when one of several
 * fingers lifts, and 3 when a second finger joins; moves then refresh startPoint or fall back from
 * 3 to 1. Nothing is returned but false.
 */
package app.collage.frame;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.belrorix.effects.view.SnapCollageLayout11;
import com.belrorix.effects.view.SnapCollageLayout12;
import com.belrorix.effects.view.SnapCollageLayout13;
import com.belrorix.effects.view.SnapCollageLayout4;
import com.belrorix.effects.view.SnapCollageLayout5;
import com.belrorix.effects.view.SnapCollageLayout6;
import com.belrorix.effects.view.SnapCollageLayout7;
import com.belrorix.effects.view.SnapCollageLayout8;
import com.belrorix.effects.view.SnapCollageLayout9;

public final class MultiTouchListener implements View.OnTouchListener {
    // Selects how target is interpreted: 0-8 collage layouts
    public final int mode;
    /**
     * Must be an instance of the class that mode selects (SnapCollageLayout11, 12, 13, 4, 5, 6, 7,
     * 8 and 9 for modes 0 to 8), or the cast in onTouch throws ClassCastException on the first
     * event.
     */
    public final Object target;

    /**
     * Argument order is target first, then mode.
     */
    public MultiTouchListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes outside 0 to 8 match no case, so the event leaves every layout untouched and false
        // is returned.
        switch (this.mode) {
            case 0:
                // Mode 0 is annotated in full; the other eight cases repeat it step for step on
                // their own layout class.
                SnapCollageLayout11 layout11 = (SnapCollageLayout11) this.target;
                layout11.getClass();
                // & 255 keeps the low byte, the bare action, and drops the pointer index that
                // pointer up and down events carry above it; e.g. getAction() 0x106 (pointer 1
                // lifting) masks to 6.
                int action = motionEvent.getAction() & 255;
                // Action 0 (ACTION_DOWN) goes to the final else and 2 (ACTION_MOVE) to the middle
                // else; ACTION_UP (1) with one pointer changes nothing, so layoutIndex keeps its
                // last value until the next ACTION_DOWN.
                if (action != 0) {
                    if (action != 2) {
                        // 6 is ACTION_POINTER_UP, a finger lifting while others stay down; state 2
                        // makes the next move re-anchor startPoint, because pointer indexes shift
                        // once a finger leaves.
                        if (action == 6) {
                            layout11.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            // This branch runs for masked actions other than 0, 2 and 6 while two
                            // or more fingers are down, including 5 (second finger down), and it
                            // reads pointer index 1.
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout11.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            // Only pointers 0 and 1 are read, so with three fingers down the third
                            // affects neither the state nor the midpoint.
                            layout11.layoutIndex = 3;
                            PointF pointF = layout11.endPoint;
                            // endPoint becomes the midpoint of the first two fingers; fingers at
                            // (100, 200) and (300, 400) give (200, 300).
                            pointF.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        // Single-finger drag: startPoint follows pointer 0 on every move, so it
                        // holds the latest position, not where the drag began.
                        if (layout11.layoutIndex == 1) {
                            layout11.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // After a finger lifts, the first move restarts single-finger tracking
                        // from whichever finger is now at index 0, so startPoint does not keep the
                        // lifted finger's position.
                        if (layout11.layoutIndex == 2) {
                            layout11.layoutIndex = 1;
                            layout11.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // In state 3 a move does not refresh endPoint; the midpoint is written
                        // only when a second finger arrives.
                        if (layout11.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            // If only one pointer remains, state drops straight to 1, leaving
                            // startPoint at its old value until the next move in state 1 updates
                            // it.
                            if (motionEvent.getPointerCount() > 1) {
                                layout11.touchScreen.getClass();
                            } else {
                                layout11.layoutIndex = 1;
                            }
                            layout11.getClass();
                        }
                    }
                } else {
                    // ACTION_DOWN always restarts at state 1 and anchors startPoint on the first
                    // finger, whatever state the previous gesture left behind.
                    layout11.layoutIndex = 1;
                    layout11.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 1 runs the mode 0 transitions on SnapCollageLayout12.
            case 1:
                SnapCollageLayout12 layout12 = (SnapCollageLayout12) this.target;
                layout12.getClass();
                // Same mask; e.g. getAction() 0x105, a second finger landing, masks to 5 and
                // reaches the two-pointer branch below.
                int action2 = motionEvent.getAction() & 255;
                if (action2 != 0) {
                    if (action2 != 2) {
                        if (action2 == 6) {
                            // Finger lifted among several: the next move puts startPoint on the
                            // remaining pointer 0.
                            layout12.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout12.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            // Two or more fingers: state 3, with endPoint at the midpoint of
                            // pointers 0 and 1.
                            layout12.layoutIndex = 3;
                            PointF pointF2 = layout12.endPoint;
                            pointF2.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        // Moves in state 1 or 2 both end in state 1 with startPoint at pointer 0's
                        // current position.
                        if (layout12.layoutIndex == 1) {
                            layout12.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout12.layoutIndex == 2) {
                            layout12.layoutIndex = 1;
                            layout12.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout12.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout12.touchScreen.getClass();
                            } else {
                                // Down to one pointer: back to single-finger state without
                                // touching startPoint.
                                layout12.layoutIndex = 1;
                            }
                            layout12.getClass();
                        }
                    }
                } else {
                    // New gesture: reset to state 1 at the touch point.
                    layout12.layoutIndex = 1;
                    layout12.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 2 applies the same machine to SnapCollageLayout13.
            case 2:
                SnapCollageLayout13 layout13 = (SnapCollageLayout13) this.target;
                layout13.getClass();
                int action3 = motionEvent.getAction() & 255;
                if (action3 != 0) {
                    if (action3 != 2) {
                        // ACTION_POINTER_UP (6) leaves endPoint as it was; only layoutIndex
                        // changes.
                        if (action3 == 6) {
                            layout13.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout13.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            layout13.layoutIndex = 3;
                            PointF pointF3 = layout13.endPoint;
                            // Fingers at (0, 0) and (50, 20) put endPoint at (25, 10).
                            pointF3.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        if (layout13.layoutIndex == 1) {
                            layout13.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // State 2 lasts only until the next move, which turns it into state 1.
                        if (layout13.layoutIndex == 2) {
                            layout13.layoutIndex = 1;
                            layout13.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout13.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            // State 3 holds while two or more pointers remain; otherwise it
                            // becomes 1.
                            if (motionEvent.getPointerCount() > 1) {
                                layout13.touchScreen.getClass();
                            } else {
                                layout13.layoutIndex = 1;
                            }
                            layout13.getClass();
                        }
                    }
                } else {
                    // First finger down sets state 1 and the starting position.
                    layout13.layoutIndex = 1;
                    layout13.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 3 runs the same machine on SnapCollageLayout4.
            case 3:
                SnapCollageLayout4 layout4 = (SnapCollageLayout4) this.target;
                layout4.getClass();
                int action4 = motionEvent.getAction() & 255;
                if (action4 != 0) {
                    if (action4 != 2) {
                        // A lifting finger moves state to 2 even if state was 1 before.
                        if (action4 == 6) {
                            layout4.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout4.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            // A second finger always moves state to 3, whatever state came before.
                            layout4.layoutIndex = 3;
                            PointF pointF4 = layout4.endPoint;
                            pointF4.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        // startPoint is overwritten each move in state 1, so it tracks the
                        // finger's latest position.
                        if (layout4.layoutIndex == 1) {
                            layout4.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout4.layoutIndex == 2) {
                            layout4.layoutIndex = 1;
                            layout4.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout4.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout4.touchScreen.getClass();
                            } else {
                                // With one finger left, state falls back to single-finger
                                // tracking.
                                layout4.layoutIndex = 1;
                            }
                            layout4.getClass();
                        }
                    }
                } else {
                    // ACTION_DOWN starts a new gesture at state 1.
                    layout4.layoutIndex = 1;
                    layout4.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 4 runs the same machine on SnapCollageLayout5.
            case 4:
                SnapCollageLayout5 layout5 = (SnapCollageLayout5) this.target;
                layout5.getClass();
                int action5 = motionEvent.getAction() & 255;
                if (action5 != 0) {
                    if (action5 != 2) {
                        if (action5 == 6) {
                            // After this, the next move re-anchors startPoint on the finger now at
                            // index 0.
                            layout5.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout5.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            layout5.layoutIndex = 3;
                            PointF pointF5 = layout5.endPoint;
                            // Midpoint example: (10, 10) and (30, 50) give (20, 30).
                            pointF5.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        if (layout5.layoutIndex == 1) {
                            layout5.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // Checked after the state-1 test, so a move in state 2 sets startPoint
                        // once and leaves state 1.
                        if (layout5.layoutIndex == 2) {
                            layout5.layoutIndex = 1;
                            layout5.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout5.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout5.touchScreen.getClass();
                            } else {
                                // One pointer left: state 1, startPoint unchanged until the next
                                // move.
                                layout5.layoutIndex = 1;
                            }
                            layout5.getClass();
                        }
                    }
                } else {
                    // New gesture anchors at the first finger.
                    layout5.layoutIndex = 1;
                    layout5.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 5 runs the same machine on SnapCollageLayout6.
            case 5:
                SnapCollageLayout6 layout6 = (SnapCollageLayout6) this.target;
                layout6.getClass();
                int action6 = motionEvent.getAction() & 255;
                if (action6 != 0) {
                    if (action6 != 2) {
                        if (action6 == 6) {
                            // ACTION_POINTER_UP marks state 2.
                            layout6.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout6.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            // Any two-pointer event other than down, move or pointer up sets state
                            // 3.
                            layout6.layoutIndex = 3;
                            PointF pointF6 = layout6.endPoint;
                            pointF6.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        // Single-finger move refreshes startPoint.
                        if (layout6.layoutIndex == 1) {
                            layout6.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout6.layoutIndex == 2) {
                            layout6.layoutIndex = 1;
                            layout6.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout6.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout6.touchScreen.getClass();
                            } else {
                                // A drop to one pointer during a move ends two-finger tracking.
                                layout6.layoutIndex = 1;
                            }
                            layout6.getClass();
                        }
                    }
                } else {
                    // ACTION_DOWN resets the state and position.
                    layout6.layoutIndex = 1;
                    layout6.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 6 runs the same machine on SnapCollageLayout7.
            case 6:
                SnapCollageLayout7 layout7 = (SnapCollageLayout7) this.target;
                layout7.getClass();
                int action7 = motionEvent.getAction() & 255;
                if (action7 != 0) {
                    if (action7 != 2) {
                        if (action7 == 6) {
                            // Finger lifted: state 2 until the next move.
                            layout7.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout7.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            layout7.layoutIndex = 3;
                            PointF pointF7 = layout7.endPoint;
                            // endPoint holds the two-finger midpoint, written when the second
                            // finger lands.
                            pointF7.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        if (layout7.layoutIndex == 1) {
                            layout7.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // First move after a lift sets state 1 and re-anchors startPoint.
                        if (layout7.layoutIndex == 2) {
                            layout7.layoutIndex = 1;
                            layout7.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout7.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout7.touchScreen.getClass();
                            } else {
                                // One pointer left: single-finger state.
                                layout7.layoutIndex = 1;
                            }
                            layout7.getClass();
                        }
                    }
                } else {
                    // New gesture: state 1 at the touch point.
                    layout7.layoutIndex = 1;
                    layout7.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 7 runs the same machine on SnapCollageLayout8.
            case 7:
                SnapCollageLayout8 layout8 = (SnapCollageLayout8) this.target;
                layout8.getClass();
                int action8 = motionEvent.getAction() & 255;
                if (action8 != 0) {
                    if (action8 != 2) {
                        if (action8 == 6) {
                            // ACTION_POINTER_UP sets state 2.
                            layout8.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout8.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            // Second finger sets state 3; endPoint follows.
                            layout8.layoutIndex = 3;
                            PointF pointF8 = layout8.endPoint;
                            pointF8.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        if (layout8.layoutIndex == 1) {
                            layout8.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // Move in state 2 re-anchors and returns to state 1.
                        if (layout8.layoutIndex == 2) {
                            layout8.layoutIndex = 1;
                            layout8.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout8.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                layout8.touchScreen.getClass();
                            } else {
                                // Down to one pointer: state 1.
                                layout8.layoutIndex = 1;
                            }
                            layout8.getClass();
                        }
                    }
                } else {
                    // ACTION_DOWN restarts at state 1.
                    layout8.layoutIndex = 1;
                    layout8.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
            // Mode 8 runs the same machine on SnapCollageLayout9.
            case 8:
                SnapCollageLayout9 layout9 = (SnapCollageLayout9) this.target;
                layout9.getClass();
                int action9 = motionEvent.getAction() & 255;
                if (action9 != 0) {
                    if (action9 != 2) {
                        if (action9 == 6) {
                            // Finger lifted: state 2.
                            layout9.layoutIndex = 2;
                        } else if (motionEvent.getPointerCount() > 1) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            layout9.getClass();
                            Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                            layout9.layoutIndex = 3;
                            PointF pointF9 = layout9.endPoint;
                            // endPoint gets the midpoint of pointers 0 and 1.
                            pointF9.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        }
                    } else {
                        if (layout9.layoutIndex == 1) {
                            layout9.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        // Move after a lift re-anchors startPoint and returns to state 1.
                        if (layout9.layoutIndex == 2) {
                            layout9.layoutIndex = 1;
                            layout9.startPoint.set(motionEvent.getX(), motionEvent.getY());
                        }
                        if (layout9.layoutIndex == 3) {
                            motionEvent.getX(0);
                            motionEvent.getX(1);
                            motionEvent.getY(0);
                            motionEvent.getY(1);
                            if (motionEvent.getPointerCount() > 1) {
                                // Mode 8 dereferences layout9.touchView where the other modes use
                                // touchScreen.
                                layout9.touchView.getClass();
                            } else {
                                layout9.layoutIndex = 1;
                            }
                            layout9.getClass();
                        }
                    }
                } else {
                    // ACTION_DOWN restarts at state 1 with startPoint at the touch point.
                    layout9.layoutIndex = 1;
                    layout9.startPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                break;
        }
        // Returning false reports the event as not consumed, so the view's own touch handling
        // still runs; if nothing consumes ACTION_DOWN, later events of that gesture are not
        // delivered to this listener.
        return false;
    }
}
