package com.quaradex.isa.ProviderModule;
