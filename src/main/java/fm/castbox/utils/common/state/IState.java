package fm.castbox.utils.common.state;

/**
 * A state of a StateMachine.
 */
public interface IState {
    String getName();
}
