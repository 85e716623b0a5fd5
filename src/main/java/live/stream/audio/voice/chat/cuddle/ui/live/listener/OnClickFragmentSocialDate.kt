package live.stream.audio.voice.chat.cuddle.ui.live.listener
