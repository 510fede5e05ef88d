// Stand-in for the picker backend (the app's REST "picker API"), used for local runs and tests only.
// Data classes of the in-memory store, the seed file's shapes and the order arithmetic.
package server;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {}

    static final String GRAMS = "г";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final List<String> STATUSES = List.of("created", "accepted", "ready", "paid", "done", "canceled");
    /** Status changes a picker may make; the next status offered to the app is the first entry. */
    static final Map<String, List<String>> MOVES = Map.of(
            "created", List.of("accepted"),
            "accepted", List.of("ready", "canceled"),
            "ready", List.of("paid", "done", "canceled"),
            "paid", List.of("done"),
            "done", List.of(),
            "canceled", List.of());

    static String fmt(ZonedDateTime t) { return t == null ? null : DATE_TIME.format(t); }
    static String fmt(LocalDate d) { return d.toString(); }

    // ---- shapes sent to the app (field names = the app's response classes) ----
    static final class Qty { int value; String unit; Qty() {} Qty(int v, String u) { value = v; unit = u; } }
    static final class Images { String small, large; }
    static final class Reason { @SerializedName("const") String code; String description; }
    static final class Category { String id, name; int sort; }
    static final class Hint { String id, text, image; }
    static final class Customer { String name, phone; }
    static final class StoreOut { String address, networkName, cityName, latitude, longitude; }
    static final class Courier { String phone, name, arrivalTime, status; }

    /** OrderPositionResponse; also parses OrderPositionRequest (same names). */
    static final class Position {
        String id, name;
        Images images;
        Integer weightPerUnit;
        Qty originalQuantity, quantity;
        BigDecimal price, totalPrice;
        List<Position> analogs;
        List<String> barcodes;
        boolean forceBarcode;
        String scannedBarcode;
        Reason deleteReason;
        Category category;
        String hint;

        boolean removed() {
            return (deleteReason != null && deleteReason.code != null && !deleteReason.code.isEmpty())
                    || quantity == null || quantity.value == 0;
        }
    }

    /** OrderResponse. Transient fields are server-side only. */
    static final class Order {
        String id, displayId;
        Customer customer;
        String comment, clientComment, status, nextStatus;
        List<Position> positions = new ArrayList<>();
        BigDecimal totalPrice;
        String qrCode, softchequeNumber, courierDateTime, createdDateTime;
        StoreOut store;
        Courier courier;
        String replacementType;
        List<Hint> hints;
        Boolean isPickerCodeNeeded;
        List<Long> callsDurationList;
        transient String storeId, picker, pickerCode;
        transient ZonedDateTime created;
        transient ZonedDateTime canceledAt;   // when the customer or the back office cancelled it

        /** Recomputes line totals, the order total and the next status. */
        void recompute() {
            BigDecimal sum = BigDecimal.ZERO.setScale(2);
            for (Position p : positions) {
                p.totalPrice = lineTotal(p);
                sum = sum.add(p.totalPrice);
            }
            totalPrice = sum;
            List<String> next = MOVES.get(status);
            nextStatus = next.isEmpty() ? null : next.get(0);
        }
    }

    /** OrderRequest (PUT body); only what the server takes over from the app. */
    static final class OrderReq {
        String id, status, qrCode, softchequeNumber, pickerCode;
        List<Position> positions;
        List<Long> callsDurationList;
    }

    /** Pieces: price per piece; grams: price per kilogram. Removed lines cost nothing. */
    static BigDecimal lineTotal(Position p) {
        if (p.removed() || p.price == null) return BigDecimal.ZERO.setScale(2);
        BigDecimal q = BigDecimal.valueOf(p.quantity.value);
        if (GRAMS.equals(p.quantity.unit)) q = q.divide(BigDecimal.valueOf(1000));
        return p.price.multiply(q).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- seed file shapes (times are minutes relative to server start) ----
    static final class Store {
        String id, address, networkName, cityName, latitude, longitude;
        Integer blockedForMinutes;
        StoreOut out() {
            StoreOut s = new StoreOut();
            s.address = address; s.networkName = networkName; s.cityName = cityName;
            s.latitude = latitude; s.longitude = longitude;
            return s;
        }
    }
    static final class Picker {
        String id, phone, name, store, promptsState, assignmentType;
        String logisticsType;   // the picker's own type (settings logisticsType), else the global one
        boolean isEnteringAsOtherUser;
    }
    static final class Product {
        String id, name, unit, category, hint;
        BigDecimal price;
        Integer weightPerUnit;
        List<String> barcodes;
        boolean forceBarcode;
        Images images;
    }
    static final class Shift {
        String id, picker;
        int startInMinutes, durationMinutes, activateBeforeMinutes, activateRadius;
        List<String> stores;
        boolean isActive;
        transient ZonedDateTime start, end, activateAfter;
    }
    static final class SeedItem { String product; int qty; List<String> analogs; }
    static final class SeedCourier { String name, phone, status; Integer arrivalInMinutes; }
    static final class SeedOrder {
        String id, displayId, store, status, picker, replacementType, comment, clientComment, qrCode, softchequeNumber;
        Customer customer;
        int createdMinutesAgo, courierInMinutes;
        SeedCourier courier;
        List<SeedItem> items;
        List<Hint> hints;
        boolean isPickerCodeNeeded;
    }
    static final class ReportLine { String key; BigDecimal amount; }
    static final class Report { long id; String picker; int daysAgo; List<ReportLine> lines; }
    static final class Settings { String logisticsType, callCenterUrl, instructionUrl; }
    static final class Seed {
        List<Store> stores;
        List<Picker> pickers;
        List<Category> categories;
        List<Product> products;
        List<Shift> shifts;
        List<SeedOrder> orders;
        List<Reason> deleteReasons;
        List<Report> reports;
        Settings settings;
    }
}
