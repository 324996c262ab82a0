package com.bririren.ap;

public class GetManyRecKeyResponse {
}
