package unnamed;

public final class BooleanResultObserver implements ValueObserver {
    public final ParticipantListFragment target;

    public BooleanResultObserver(ParticipantListFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        // The result parameter is of type Object, it will be Boolean
        if ((boolean) result) {
            target.refresh();
        }
    }
}
