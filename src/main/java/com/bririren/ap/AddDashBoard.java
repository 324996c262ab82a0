package com.bririren.ap;

public class AddDashBoard {
}
