package com.bririren.ap;

public class GenDocResponse {
}
