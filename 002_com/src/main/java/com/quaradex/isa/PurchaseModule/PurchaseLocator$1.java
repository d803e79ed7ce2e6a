package com.quaradex.isa.PurchaseModule;

/* anonymous #1 */
