#!/usr/bin/env python3
"""Stand-in for the app's API server, which can't be had: login, update, usercount and botvideos,
users kept in memory by android_id. Python 3's standard library only."""
import argparse
import json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

users = {}  # android_id -> user_id, name, gender, q_id


class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        data = json.dumps(body).encode()
        self.send_response(200)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path == "/usercount":
            online = sum(1 for user in users.values() if "q_id" in user)
            self.answer({"status": True, "output": {"online_users": str(online)}})
        elif self.path == "/botvideos":
            self.answer({"status": 1, "data": []})
        else:
            self.send_error(404)

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        form = {key: values[0] for key, values in parse_qs(body).items()}
        android_id = form.get("android_id")
        if self.path == "/login":
            if not android_id or not form.get("name"):
                return self.answer({"status": False})
            user = users.setdefault(android_id, {"user_id": len(users) + 1})
            user.update(name=form["name"], gender=form.get("gender"))
            self.answer({"status": True, "output": {"user_id": user["user_id"]}})
        elif self.path == "/update":
            if android_id not in users:
                return self.answer({"status": False})
            users[android_id]["q_id"] = form.get("q_id")
            self.answer({"status": True})
        else:
            self.send_error(404)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__)
    parser.add_argument("--port", type=int, default=8080, help="by default the port of Const's base URLs")
    args = parser.parse_args()
    ThreadingHTTPServer(("127.0.0.1", args.port), Handler).serve_forever()
