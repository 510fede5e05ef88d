/*
 * Declares which mapper objects stand for which mapper types. Most members are bodiless bind
 * methods that take a concrete or Impl mapper and return the Mapper<In, Out> or mapper interface
 * it is used as. The nested Companion instead builds five mappers with plain constructor calls,
 * and the MapperModule_Companion_* factories reach those methods through the Companion field at
 * the top of the interface. The parameter and return types show the conversions covered: responses
 * such as StoreResponse to models, models to requests such as OrderRequest, and PositionEntity to
 * and from OrderPositionModel.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.database.PositionEntity;
import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel;
import com.evtevex.stock.domain.entity.auth.response.AuthCodeResponse;
import com.evtevex.stock.domain.entity.order.request.OrderCustomerRequest;
import com.evtevex.stock.domain.entity.order.request.OrderImageRequest;
import com.evtevex.stock.domain.entity.order.request.OrderPositionQuantityRequest;
import com.evtevex.stock.domain.entity.order.request.OrderPositionRequest;
import com.evtevex.stock.domain.entity.order.request.OrderRequest;
import com.evtevex.stock.domain.entity.order.request.StoreRequest;
import com.evtevex.stock.domain.entity.order.response.CourierResponse;
import com.evtevex.stock.domain.entity.order.response.OrderCustomerResponse;
import com.evtevex.stock.domain.entity.order.response.OrderHintResponse;
import com.evtevex.stock.domain.entity.order.response.OrderImageResponse;
import com.evtevex.stock.domain.entity.order.response.OrderPositionQuantityResponse;
import com.evtevex.stock.domain.entity.order.response.StoreResponse;
import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel;
import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel;
import com.evtevex.stock.domain.entity.schedule.model.ScheduleStoreModel;
import com.evtevex.stock.domain.entity.schedule.response.ScheduleListResponse;
import com.evtevex.stock.domain.entity.schedule.response.ScheduleResponse;
import com.evtevex.stock.domain.entity.schedule.response.ScheduleStoreResponse;
import com.evtevex.stock.domain.mapper.auth.AuthCodeMapper;
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapperImpl;
import com.evtevex.stock.domain.mapper.order.change.ChangeOrderPositionModelMapper;
import com.evtevex.stock.domain.mapper.order.change.ChangeOrderPositionModelMapperImpl;
import com.evtevex.stock.domain.mapper.order.change.ChangePositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.change.ChangePositionModelEntityMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapperImpl;
import com.evtevex.stock.domain.mapper.order.request.OrderCustomerRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderImageRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderPositionQuantityRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderPositionRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.StoreRequestMapper;
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapper;
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.CourierMapper;
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapper;
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderCustomerMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderHintMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderImageMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionQuantityMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderStatusMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderStatusMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.StoreMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleStoreMapper;
import com.evtevex.stock.features.order.model.CourierModel;
import com.evtevex.stock.features.order.model.OrderCustomerModel;
import com.evtevex.stock.features.order.model.OrderHintModel;
import com.evtevex.stock.features.order.model.OrderImageModel;
import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.features.order.model.OrderPositionModel;
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel;
import com.evtevex.stock.features.order.model.StoreModel;

/**
 * Because this is an interface, every bind method below is implicitly abstract, and the Companion
 * field is implicitly public, static and final.
 */
public interface MapperModule {
    // Qualified so the initializer reads the nested class's instance, not this field itself
    Companion Companion = MapperModule.Companion.$$INSTANCE;

    /**
     * Response-to-model mapper for stores. The next binding carries the same StoreModel on to a
     * StoreRequest.
     */
    public Mapper<StoreResponse, StoreModel> bindStoreMapper(StoreMapper mapper);

    public Mapper<StoreModel, StoreRequest> bindStoreRequestMapper(StoreRequestMapper mapper);

    /**
     * Bound to the OrderStatusMapper type itself rather than to a Mapper<In, Out>, as are the
     * other Impl bindings below.
     */
    public OrderStatusMapper bindOrderStatusMapper(OrderStatusMapperImpl mapper);

    public Mapper<OrderHintResponse, OrderHintModel> bindOrderHintMapper(OrderHintMapper mapper);

    public OrderResponseMapper bindOrderMapper(OrderResponseMapperImpl mapper);

    public HistoryResponseMapper bindHistoryMapper(HistoryResponseMapperImpl mapper);

    /**
     * These three schedule bindings cover store, single schedule and list responses, each mapped
     * to its matching model type.
     */
    public Mapper<ScheduleStoreResponse, ScheduleStoreModel> bindScheduleStoreMapper(ScheduleStoreMapper mapper);

    public Mapper<ScheduleResponse, ScheduleModel> bindScheduleMapper(ScheduleMapper mapper);

    public Mapper<ScheduleListResponse, ScheduleListModel> bindScheduleListMapper(ScheduleListMapper mapper);

    /**
     * Start of the model-to-request bindings: the order itself and, in the next four bindings, its
     * positions, customer, images and position quantities.
     */
    public Mapper<OrderModel, OrderRequest> bindOrderRequestMapper(OrderRequestMapper mapper);

    public Mapper<OrderPositionModel, OrderPositionRequest> bindOrderPositionRequestMapper(OrderPositionRequestMapper mapper);

    public Mapper<OrderCustomerModel, OrderCustomerRequest> bindOrderCustomerRequestMapper(OrderCustomerRequestMapper mapper);

    public Mapper<OrderImageModel, OrderImageRequest> bindOrderImageRequestMapper(OrderImageRequestMapper mapper);

    public Mapper<OrderPositionQuantityModel, OrderPositionQuantityRequest> bindOrderPositionQuantityRequestMapper(OrderPositionQuantityRequestMapper mapper);

    /**
     * Back to the response-to-model direction for the parts of an order: customer, images,
     * position quantities and courier.
     */
    public Mapper<OrderCustomerResponse, OrderCustomerModel> bindOrderCustomerMapper(OrderCustomerMapper mapper);

    public Mapper<OrderImageResponse, OrderImageModel> bindOrderImageMapper(OrderImageMapper mapper);

    public Mapper<OrderPositionQuantityResponse, OrderPositionQuantityModel> bindOrderPositionQuantityMapper(OrderPositionQuantityMapper mapper);

    public Mapper<CourierResponse, CourierModel> bindCourierMapper(CourierMapper mapper);

    public OrderPositionMapper bindOrderPositionMapper(OrderPositionMapperImpl mapper);

    /**
     * Two more interface-to-Impl bindings: cancelled orders, and the order-position
     * response-to-entity mapper.
     */
    public CancelledOrderMapper bindCancelledOrderMapper(CancelledOrderMapperImpl cancelledOrderMapper);

    public OrderPositionResponseEntityMapper bindOrderPositionResponseEntityMapper(OrderPositionResponseEntityMapperImpl orderPositionResponseEntityMapper);

    /**
     * Converts an AuthCodeResponse into an AuthCodeModel.
     */
    public Mapper<AuthCodeResponse, AuthCodeModel> bindAuthTokenMapper(AuthCodeMapper authCodeMapper);

    /**
     * This binding and the next form a round trip between the stored PositionEntity and
     * OrderPositionModel, with one mapper per direction.
     */
    public Mapper<PositionEntity, OrderPositionModel> bindOrderPositionEntityModelMapper(OrderPositionEntityModelMapper orderPositionEntityModelMapper);

    public Mapper<OrderPositionModel, PositionEntity> bindOrderPositionModelEntityMapper(OrderPositionModelEntityMapper orderPositionModelEntityMapper);

    /**
     * Bound to its interface through an Impl class, while its three sibling change mappers are
     * built directly by the Companion below.
     */
    public ChangeEntityPositionEntityModelMapper bindChangeEntityPositionEntityModelMapper(ChangeEntityPositionEntityModelMapperImpl changeEntityPositionEntityModelMapper);

    /**
     * Holds the mappers that are built with a direct constructor call rather than bound. It has no
     * fields besides its single instance, so its methods share no state, and each call returns a
     * newly constructed mapper; nothing here reuses a mapper between calls.
     */
    public final class Companion {
        /**
         * The one instance, created when the Companion class is initialized. The private
         * constructor below prevents any other instance, and the interface's Companion field
         * points at this one.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Returns the concrete ChangePositionModelEntityMapper type rather than a Mapper
         * interface, so callers receive that exact class.
         */
        public final ChangePositionModelEntityMapper provideChangePositionModelEntityMapper() {
            return new ChangePositionModelEntityMapper();
        }

        public final ChangePositionEntityModelMapper provideChangePositionEntityModelMapper() {
            return new ChangePositionEntityModelMapper();
        }

        /**
         * Declared as the ChangeOrderPositionModelMapper interface while building the Impl class.
         * The two Mapper-typed methods below likewise hide their concrete class.
         */
        public final ChangeOrderPositionModelMapper provideChangeOrderPositionModelMapper() {
            return new ChangeOrderPositionModelMapperImpl();
        }

        /**
         * Exposes CourierMapper only through the generic Mapper type, turning a CourierResponse
         * into a CourierModel.
         */
        public final Mapper<CourierResponse, CourierModel> provideCourierMapper() {
            return new CourierMapper();
        }

        /**
         * Exposes OrderCustomerMapper only as a Mapper from OrderCustomerResponse to
         * OrderCustomerModel, constructed with no arguments.
         */
        public final Mapper<OrderCustomerResponse, OrderCustomerModel> provideOrderCustomerMapper() {
            return new OrderCustomerMapper();
        }
    }
}
