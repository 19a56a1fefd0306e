package functions;

import consumer.Consumer;
import consumer.Runnable_Action;
import observable.Notification;
import observable.Observer3;

public final class CompletionAction implements Runnable_Action {

    public final int kind;

    public final Object target;

    public CompletionAction(Object target, int index2) {
        this.kind = index2;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a Consumer target and sends it COMPLETE; any other kind needs an Observer3
        // and calls onComplete.
        switch (this.kind) {
            case 0: {
                Notification complete = Notification.COMPLETE;
                ((Consumer) this.target).accept(complete);
                return;
            }
            default:
                ((Observer3) this.target).onComplete();
                return;
        }
    }
}
