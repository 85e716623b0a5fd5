package fm.castbox.utils.common.state;

import android.os.Message;

/**
 * A state of a StateMachine. A message the state does not handle (processMessage returns false)
 * goes on to its parent state.
 */
public class State implements IState {

    /** Called when the machine enters this state coming from from, with the params of enterState. */
    public void enter(IState from, Object params) {
    }

    /** Called when the machine leaves this state for to. */
    public void exit(IState to) {
    }

    /** Returns true when the message was handled here. */
    public boolean processMessage(Message msg) {
        return false;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
