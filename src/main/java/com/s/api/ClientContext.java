package com.s.api;

import com.s.billing.Billing;

/** What a client hands out: one service handle per accessor (com.s.eo.Dashboard builds each once). */
public interface ClientContext {
    Billing Build();

    Billing Connect();

    Billing Billing();

    Billing Dashboard();

    Billing sandboxService();

    Billing saasService();

    Billing sdksService();

    Billing Terminal();

    Billing youService();

    Billing Stripe();

    Billing primaryService();

    Billing accounts();

    Billing atService();

    Billing accessories();

    Billing and();

    Billing building();

    Billing business();

    Billing burden();

    Billing can();

    Billing built();

    Billing comes();

    Billing compliance();

    Billing connected();
}
