package com.bririren.ap;

public class GenDoc {
}
