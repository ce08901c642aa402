package eo.view.batterymeter;

public final class R {
    private R() {}

    public static final class attr {
        public static final int batteryMeterChargeLevel = 0x7f040075;
        public static final int batteryMeterChargingColor = 0x7f040076;
        public static final int batteryMeterColor = 0x7f040077;
        public static final int batteryMeterCriticalChargeLevel = 0x7f040078;
        public static final int batteryMeterCriticalColor = 0x7f040079;
        public static final int batteryMeterIndicatorColor = 0x7f04007a;
        public static final int batteryMeterIsCharging = 0x7f04007b;
        public static final int batteryMeterStyle = 0x7f04007c;
        public static final int batteryMeterTheme = 0x7f04007d;
        public static final int batteryMeterUnknownColor = 0x7f04007e;

        private attr() {}
    }
    public static final class id {
        public static final int rounded = 0x7f0a01ef;

        public static final int sharp = 0x7f0a0210;

        private id() {}
    }
    public static final class dimen {
        public static final int battery_meter_intrinsic_size = 0x7f070379;

        private dimen() {}
    }
    public static final class raw {
        public static final int battery_shapes_rounded = 0x7f110001;

        public static final int battery_shapes_sharp = 0x7f110002;

        private raw() {}
    }
    public static final class style {
        public static final int Widget_BatteryMeter = 0x7f130275;
        private style() {}
    }
    public static final class styleable {
        public static final int[] BatteryMeterView = {
            0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078,
            0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007d,
            0x7f04007e
        };
        public static final int BatteryMeterView_batteryMeterChargeLevel = 0;
        public static final int BatteryMeterView_batteryMeterChargingColor = 1;
        public static final int BatteryMeterView_batteryMeterColor = 2;
        public static final int BatteryMeterView_batteryMeterCriticalChargeLevel = 3;
        public static final int BatteryMeterView_batteryMeterCriticalColor = 4;
        public static final int BatteryMeterView_batteryMeterIndicatorColor = 5;
        public static final int BatteryMeterView_batteryMeterIsCharging = 6;
        public static final int BatteryMeterView_batteryMeterTheme = 7;
        public static final int BatteryMeterView_batteryMeterUnknownColor = 8;
        private styleable() {}
    }
}
