package com.ralvavan.beanbean;

public final class R {

    private R() {
    }

}
