package functions;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CompletionAction implements Action {

    public final int kind;

    public final Object target;

    public CompletionAction(Object target, int index2) {
        this.kind = index2;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a Consumer target and sends it COMPLETE; any other kind needs an Observer
        // and calls onComplete.
        switch (this.kind) {
            case 0: {
                Notification complete = Notification.createOnComplete();
                ((Consumer) this.target).accept(complete);
                return;
            }
            default:
                ((Observer) this.target).onComplete();
                return;
        }
    }
}
