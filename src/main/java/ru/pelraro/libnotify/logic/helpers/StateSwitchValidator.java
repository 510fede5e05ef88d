/*
 * Checks moves between logic states against a fixed table. The table is keyed by the target state
 * and lists the states allowed to precede it. validateSwitch looks up the target and throws a
 * checked exception when the target has no entry or the old state is not in its set.
 */
package ru.pelraro.libnotify.logic.helpers;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Map;

import ru.pelraro.libnotify.logic.state.NotifyLogicStateEnum;

public final class StateSwitchValidator {
    public static final class StateInvalidException extends Exception {
        StateInvalidException(String message) {
            super(message);
        }
    }

    /**
     * Maps each target state to its permitted source states; for example, NOTIFIED can be reached
     * from WAITING_FOR_CONTENT, PRE_SHOW or LANDED.
     */
    private static Map<NotifyLogicStateEnum, EnumSet<NotifyLogicStateEnum>> transitions = new EnumMap<>(NotifyLogicStateEnum.class);

    static {
        transitions.put(NotifyLogicStateEnum.INITIAL, EnumSet.of(NotifyLogicStateEnum.NOTIFIED));
        transitions.put(NotifyLogicStateEnum.PRE_SHOW, EnumSet.of(NotifyLogicStateEnum.INITIAL));
        transitions.put(NotifyLogicStateEnum.WAITING_FOR_CONTENT, EnumSet.of(NotifyLogicStateEnum.INITIAL));
        transitions.put(NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT, EnumSet.of(NotifyLogicStateEnum.INITIAL, NotifyLogicStateEnum.LANDED));
        transitions.put(NotifyLogicStateEnum.NOTIFIED, EnumSet.of(NotifyLogicStateEnum.WAITING_FOR_CONTENT, NotifyLogicStateEnum.PRE_SHOW, NotifyLogicStateEnum.LANDED));
        transitions.put(NotifyLogicStateEnum.LANDED, EnumSet.of(NotifyLogicStateEnum.PRE_SHOW, NotifyLogicStateEnum.NOTIFIED, NotifyLogicStateEnum.WAITING_FOR_CONTENT_AND_EVENT));
        // COMPLETED accepts every state as its source, including COMPLETED itself.
        transitions.put(NotifyLogicStateEnum.COMPLETED, EnumSet.allOf(NotifyLogicStateEnum.class));
    }

    public static void validateSwitch(final NotifyLogicStateEnum oldState,
                                      final NotifyLogicStateEnum newState) throws StateInvalidException {
        // A null old state means no state was set yet, so any target passes, even one absent from
        // the table.
        if (oldState == null) {
            return;
        }

        // The lookup is by the new state: INITIAL to PRE_SHOW passes because PRE_SHOW's set holds
        // INITIAL, while NOTIFIED to PRE_SHOW throws the invalid-switch exception.
        final EnumSet<NotifyLogicStateEnum> availableStates = transitions.get(newState);
        if (availableStates == null) {
            throw new StateInvalidException(String.format(Locale.US, "Not found state %s in rules", newState));
        }
        if (!availableStates.contains(oldState)) {
            throw new StateInvalidException(String.format(Locale.US, "Invalid state switching from %s to %s", oldState, newState));
        }
    }
}
