package com.bririren.ap;

public class AddDashBoardResponse {
}
