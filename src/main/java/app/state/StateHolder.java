package app.state;

import compose.Compose;

import runtime.StateFlow;

public abstract class StateHolder
{
    /**
     * The nav host's default dependencies builder (StateContent), created once at class load as an
     * untracked composable lambda.
     */
    public static final StateFlow defaultBuilder = Compose.createState(false, 1118641442, StateContent.INSTANCE);
}
