package com.netease.nim.avchat.widgets;

import android.view.View;

/**
 * Makes a call button an on/off switch: a tap flips it between ON and OFF and tells the listener;
 * a DISABLE switch shows as not enabled and only reports a click. ON shows as the view selected.
 */
public class ToggleView implements View.OnClickListener {
    private final View view;
    private final ToggleListener listener;
    private ToggleState state;

    public ToggleView(View view, ToggleState state, ToggleListener listener) {
        this.view = view;
        this.listener = listener;
        view.setOnClickListener(this);
        toggle(state);
    }

    @Override
    public void onClick(View v) {
        if (state == ToggleState.DISABLE) {
            listener.toggleDisable(view);
            return;
        }
        toggle(state == ToggleState.ON ? ToggleState.OFF : ToggleState.ON);
        if (state == ToggleState.ON) {
            listener.toggleOn(view);
        } else {
            listener.toggleOff(view);
        }
    }

    /** Shows state, without telling the listener. */
    public void toggle(ToggleState state) {
        this.state = state;
        view.setEnabled(state != ToggleState.DISABLE);
        view.setSelected(state == ToggleState.ON);
    }

    public ToggleState getState() {
        return state;
    }

    /** Makes a disabled switch usable again, OFF. */
    public void enable() {
        toggle(ToggleState.OFF);
    }

    /** Disables the switch; selected keeps it shown as on. */
    public void disable(boolean selected) {
        toggle(ToggleState.DISABLE);
        view.setSelected(selected);
    }

    /** Turns the switch OFF; with notify the listener is told, as for a tap. */
    public void off(boolean notify) {
        toggle(ToggleState.OFF);
        if (notify) {
            listener.toggleOff(view);
        }
    }
}
