/*
 * Uploads stored analytics events as one JSON body to the instance events path. getBodyBytes takes
 * a packet of events from the tracker, groups them with EventFilter, and shrinks the packet until
 * the UTF-8 JSON is under 500000 bytes. It keeps the chosen events and body so that a repeat call
 * getting the same selection back reuses them. With no events it throws EmptyEventsException,
 * which execute maps to a response, and a successful parse publishes the pending events as the
 * uploaded list.
 */
package ru.pelraro.libnotify.requests;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.device.BroadcastDeviceInfo;
import app.device.SettingsStore;
import events.AnalyticsTracker;
import events.AppConfig;
import events.NotifySettings;
import logging.Logger;
import core.NotifyModule;
import core.ImageLoader;
import serialization.ValueSerializer;

import ru.pelraro.libnotify.requests.response.EventsApiResponse;
import ru.pelraro.libnotify.storage.eventsdb.Event;
import ru.pelraro.libnotify.storage.eventsdb.EventFilter;
import ru.pelraro.notify.core.requests.ConstantRequestData;
import ru.pelraro.notify.core.utils.ClientException;
import ru.pelraro.notify.core.utils.ServerException;

public class EventsApiRequest extends NotifyApiRequest<EventsApiResponse> {
    private final NotifySettings settings;
    private final AnalyticsTracker eventStorage;
    private final AppConfig appInfo;

    /**
     * Events behind the last built body. They are handed back to the tracker on the next selection
     * and copied to uploadedEvents after a successful response.
     */
    private List<Event> pendingEvents;
    /**
     * Written only in parseResponse and read through getUploadedEvents; it stays null until some
     * response reports ok.
     */
    private volatile List<Event> uploadedEvents;
    /**
     * Body built for pendingEvents; both are cleared together before a rebuild and set together
     * when a body fits.
     */
    private byte[] preparedJson;

    protected EventsApiRequest(
        final BroadcastDeviceInfo broadcastDeviceInfo,
        final ImageLoader imageLoader,
        final AppConfig appInfo,
        final NotifyModule.ConfigProvider configProvider,
        final NotifySettings settings,
        final AnalyticsTracker eventStorage
    ) {
        super(broadcastDeviceInfo, imageLoader, configProvider, new ConstantRequestData("events", null));
        this.appInfo = appInfo;
        this.settings = settings;
        this.eventStorage = eventStorage;
    }

    @Override
    protected byte[] getBodyBytes() throws ClientException {
        // The retry count serves as the proposed size and can only raise the 500 default: 800
        // gives 800, while 100 keeps 500.
        final Integer proposedPacketSize = settings.getRetryCount();

        // default capacity for packet is 500
        int packetSize = 500;
        if (proposedPacketSize != null) {
            packetSize = Math.max(packetSize, proposedPacketSize);
        }

        List<Event> events = pendingEvents;
        // The previous pending list goes to the tracker; the cached body is reused only when the
        // tracker returns that same list instance and a body exists.
        events = takeEvents(packetSize, events);
        if (events == pendingEvents && preparedJson != null) {
            Logger.verbose("EventsApiRequest", "Use already prepared json (events (size: %d) are equal)", pendingEvents.size());
            return preparedJson;
        }

        // Cleared before rebuilding so that a failure below leaves no stale body paired with other
        // events.
        pendingEvents = null;
        preparedJson = null;

        // Upload limit passed to EventFilter; the same proposed value can raise this 200 default.
        int jsonSizeLimit = 200;
        if (proposedPacketSize != null) {
            jsonSizeLimit = Math.max(jsonSizeLimit, proposedPacketSize);
        }

        final boolean useAggregation = settings.hasFlag("notify_use_aggregation");
        final Long splitTime = settings.getNextSyncTime();

        // At most 100 rounds of building and shrinking; after that a ClientException ends the
        // call.
        for (int attempt = 0; attempt < 100; ++attempt) {
            Logger.verbose("EventsApiRequest",
                "Query events params (to request: %d, to upload: %d, split: %s, aggregation: %s)",
                packetSize, jsonSizeLimit, splitTime, useAggregation
            );

            final List<Event> eventsInPacket = new LinkedList<>();
            // The list passed as eventsInPacket becomes pendingEvents when the body fits; the
            // extra fresh list is not kept.
            final Collection<EventFilter.EventGroup> groups = EventFilter.filter(events,
                eventsInPacket, new LinkedList<Event>(), splitTime, jsonSizeLimit, useAggregation
            );

            // Empty groups are thrown as an unchecked exception, not as a ClientException.
            if (groups.isEmpty()) {
                throw new IllegalArgumentException("Groups can't be empty");
            }

            try {
                final byte[] body = buildJson(groups);
                // A body of 500000 bytes or more is rejected; one below that is cached with its
                // events and returned.
                if (body.length < 500000) {
                    pendingEvents = eventsInPacket;
                    preparedJson = body;
                    return body;
                }

                // Divides by the overshoot ratio, but by at least 2. A 1200000-byte body with
                // packet 500 gives ratio 2, so 250; a 2600000-byte body gives 5, so 100. Integer
                // division can reach 0, which throws below.
                packetSize /= Math.max((body.length / 500000), 2);
                if (packetSize == 0) {
                    throw new ClientException("Failed to adjust json size", ClientException.ErrorType.DEFAULT);
                }

                // Selects again without the previous list, so the next round starts from a fresh,
                // smaller selection; an empty result throws EmptyEventsException.
                events = takeEvents(packetSize, null);
                Logger.warn("EventsApiRequest", "Json data size: %d (max: %d, max count: %d)", body.length, 500000, packetSize);
            } catch (JSONException e) {
                throw new ClientException(e);
            } catch (UnsupportedEncodingException e) {
                throw new ClientException(e.toString(), ClientException.ErrorType.DEFAULT);
            }
        }

        throw new ClientException("Failed to adjust json size (after all iterations)", ClientException.ErrorType.DEFAULT);
    }

    @Override
    public EventsApiResponse execute() throws IOException, ClientException, ServerException {
        // An EmptyEventsException raised during execution becomes a response built for this
        // request, so having nothing to upload does not reach callers as an error.
        try {
            return super.execute();
        } catch (final EmptyEventsException e) {
            return EventsApiResponse.forRequest(this);
        }
    }

    private byte[] buildJson(final Collection<EventFilter.EventGroup> groups) throws UnsupportedEncodingException, JSONException {
        final JSONObject json = new JSONObject();

        // Typed user params are written only when the provider is enabled and returns a store;
        // otherwise plain user params are written.
        final SettingsStore settingsStore = settingsStoreProvider.getSettingsStore();
        final boolean useSettingsStore = settingsStoreProvider.isEnabled();
        if (useSettingsStore && settingsStore != null) {
            InstanceRequest.addTypedUserParams(json, deviceInfo, settings, appInfo, settingsStore);
        } else {
            InstanceRequest.addUserParams(json, deviceInfo, settings, appInfo);
        }

        writeGroups(json, groups);
        // Encoded as UTF-8, so the size checked by the caller is a byte count, not a character
        // count.
        return json.toString().getBytes("UTF-8");
    }

    /**
     * Passes packetSize and the previous list, or null, to the tracker; an empty result throws
     * instead of returning.
     */
    private List<Event> takeEvents(final int packetSize, final List<Event> initialEvents) throws EmptyEventsException {
        final List<Event> events = eventStorage.selectEvents(packetSize, initialEvents);
        if (events.isEmpty()) {
            Logger.info("EventsApiRequest", "There are no available events for upload");
            throw new EmptyEventsException();
        }

        return events;
    }

    private void writeGroups(final JSONObject json, final Collection<EventFilter.EventGroup> groups) throws JSONException {
        final JSONArray jGroups = new JSONArray();
        json.put("groups", jGroups);

        for (final EventFilter.EventGroup group : groups) {
            final JSONObject jGroup = new JSONObject();
            jGroups.put(jGroup);

            final JSONArray jSessions = new JSONArray();
            // Only the map's values are written as sessions, and session_count is the map size, so
            // the two always agree.
            for (final String session : group.keys.values()) {
                jSessions.put(session);
            }
            jGroup.put("sessions", jSessions);
            jGroup.put("session_count", group.keys.size());

            final JSONObject jInterval = new JSONObject();
            jGroup.put("interval", jInterval);
            jInterval.put("from", group.startTime);
            jInterval.put("to", group.endTime);

            final JSONArray jEvents = new JSONArray();
            jGroup.put("events", jEvents);
            for (final Event event : group.events) {
                final JSONObject jEvent = new JSONObject();
                jEvents.put(jEvent);

                jEvent.put("name", event.key);
                if (event.value != null) {
                    jEvent.put("value", event.value);
                }

                if (event.properties != null && !event.properties.isEmpty()) {
                    final JSONArray jProperties = new JSONArray();
                    for (final Event.Property property : event.properties) {
                        final JSONObject jProperty = new JSONObject();

                        if (property.name != null) {
                            jProperty.put("name", property.name);
                        }

                        if (property.value != null) {
                            jProperty.put("value", property.value);
                        }

                        jProperties.put(jProperty);
                    }

                    jEvent.put("properties", jProperties);
                }

                jEvent.put("type", Event.isInternal(event.flags) ? "internal" : "user");
                jEvent.put("storage", Event.isProperty(event.flags) ? "property" : "event");
                // last_ts is left out when the timestamp is 0 or negative.
                if (event.timestamp > 0) {
                    jEvent.put("last_ts", event.timestamp);
                }
                jEvent.put("count", event.count);

                // sum, max and min are written only when present, whereas count is always written.
                if (event.sum != null) {
                    jEvent.put("sum", event.sum);
                }

                if (event.max != null) {
                    jEvent.put("max", event.max);
                }

                if (event.min != null) {
                    jEvent.put("min", event.min);
                }

                if (!TextUtils.isEmpty(event.group)) {
                    jEvent.put("last_session", event.group);
                }

                // The tag is sent as a nested object when it parses as a JSON object, and as the
                // raw string otherwise.
                final String metadataJson = event.tag;
                if (!TextUtils.isEmpty(metadataJson)) {
                    try {
                        jEvent.put("metadata", new JSONObject(metadataJson));
                    } catch (final JSONException e) {
                        jEvent.put("metadata", metadataJson);
                    }
                }
            }
        }
    }

    public List<Event> getUploadedEvents() {
        return uploadedEvents;
    }

    @Override
    protected EventsApiResponse parseResponse(final String response) {
        // uploadedEvents changes only when the response reports ok, so a failed response leaves
        // the earlier value.
        final EventsApiResponse responseValue = ValueSerializer.fromJson(response, EventsApiResponse.class);
        if (responseValue.isOk()) {
            uploadedEvents = pendingEvents;
        }

        return responseValue;
    }

    @Override
    public String getName() {
        return "events";
    }

    @Override
    protected String getPath() {
        // Produces instance, then the app identifier, then events, joined by slashes.
        return String.format("%s/%s/%s",
            "instance",
            deviceInfo.getAppIdentifier(),
            "events"
        );
    }

    /**
     * Subclass of ClientException that marks an empty selection, so execute can catch it apart
     * from other client errors.
     */
    static class EmptyEventsException extends ClientException {
        EmptyEventsException() {
            super("No data for events request provided", ClientException.ErrorType.DEFAULT);
        }
    }
}
