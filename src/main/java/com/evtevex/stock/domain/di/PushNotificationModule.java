/*
 * Declares two pairings of controller interfaces with their implementation classes. Each method
 * takes the Impl as its only parameter and returns the interface it stands for.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.controller.CancelledOrderControllerImpl;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.controller.CourierStatusControllerImpl;

public interface PushNotificationModule {

    CourierStatusController provideCourierStatusController(CourierStatusControllerImpl impl);

    CancelledOrderController provideCancelledOrderController(CancelledOrderControllerImpl impl);

}
