/* Stand-in for the HuoUnion channel SDK, which no registry serves. */
package com.huosdk.huounion.sdk.user;

import java.util.LinkedHashMap;
import java.util.Map;

public class HuoUnionUserInfo {
    /** Each value as it was set, in that order, for the log. */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setServerId(String serverId) {
        values.put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        values.put("serverName", serverName);
    }

    public void setOnlineTime(long onlineTime) {
        values.put("onlineTime", onlineTime);
    }

    public void setRoleId(String roleId) {
        values.put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        values.put("roleName", roleName);
    }

    public void setRoleLevel(int roleLevel) {
        values.put("roleLevel", roleLevel);
    }

    public void setRoleVip(int roleVip) {
        values.put("roleVip", roleVip);
    }

    public void setEvent(String event) {
        values.put("event", event);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
