package app.state;

import compose.Compose;

import runtime.StateFlow;

public abstract class StateHolder
{
    /**
     * Created once at class load with initial value false and shared by every reader.
     */
    public static final StateFlow stateLock = Compose.createState(false, 1118641442, StateContent.INSTANCE);
}
