/*
 * Factory for BarcodeUpdateController that needs no dependencies, so one stateless instance is
 * shared through a lazily initialized holder class.
 */
package com.evtevex.stock.barcode.di;

import com.evtevex.stock.barcode.BarcodeUpdateController;

import dagger.internal.Factory;
import inject.provider.Preconditions;

@SuppressWarnings("unchecked")
public final class BarcodeModule_ProvideBarcodeUpdateControllerFactory implements Factory<BarcodeUpdateController> {
  public static BarcodeModule_ProvideBarcodeUpdateControllerFactory create() {
    // InstanceHolder is initialized by the JVM only on first access, and just once, so every
    // create call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeUpdateController provideBarcodeUpdateController() {
    return Preconditions.checkNotNullProvided(BarcodeModule.INSTANCE.provideBarcodeUpdateController());
  }

  @Override
  public BarcodeUpdateController get() {
    return provideBarcodeUpdateController();
  }

  private static final class InstanceHolder {
    private static final BarcodeModule_ProvideBarcodeUpdateControllerFactory INSTANCE = new BarcodeModule_ProvideBarcodeUpdateControllerFactory();
  }
}
