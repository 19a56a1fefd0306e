/*
 * Static wrappers that each forward their arguments unchanged to one platform constructor or
 * setter, covering messaging-style notifications, notification actions and persons, and
 * precomputed text parameters. The setters return nothing, so callers keep the builder they passed
 * in.
 */
package app.event;

import android.app.Notification;
import android.app.Person;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class MessagingStyleHelper {
    /**
     * Builds a message from text, timestamp and sender Person, with no extra data attached.
     */
    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle newMessagingStyle(Person userPerson) {
        return new Notification.MessagingStyle(userPerson);
    }

    public static PrecomputedText.Params.Builder newTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        messagingStyle.setGroupConversation(isGroupConversation);
    }
}
