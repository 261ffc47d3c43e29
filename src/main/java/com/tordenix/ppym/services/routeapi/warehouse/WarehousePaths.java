/*
 * Holds the one warehouse route path, which the warehouse router's annotation names.
 */
package com.tordenix.ppym.services.routeapi.warehouse;

public interface WarehousePaths {
    
    /**
     * 米粒明细
     */
    String riceDetails = "/warehouse/riceDetails";
}
