package app.request;

import ru.pelraro.notify.core.requests.ActionDescriptor;

/**
 * Turns requests into storable descriptors and back, so pending requests survive a restart.
 */
public interface ActionConverter {
    ActionDescriptor toActionDescriptor(Request request);

    Request fromActionDescriptor(ActionDescriptor descriptor);
}
