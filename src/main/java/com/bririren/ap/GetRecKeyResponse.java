package com.bririren.ap;

public class GetRecKeyResponse {
}
